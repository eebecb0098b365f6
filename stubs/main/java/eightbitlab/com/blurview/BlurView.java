// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves.
// A plain FrameLayout: it lays out its children and takes the calls the app makes, without
// blurring what lies behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup blurRoot;
    private BlurAlgorithm blurAlgorithm;
    private float blurRadius;
    private boolean blurEnabled = true;
    private boolean blurAutoUpdate = true;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        blurRoot = root;
        blurAlgorithm = algorithm;
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
    }

    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
    }

    public void setBlurAutoUpdate(boolean enabled) {
        blurAutoUpdate = enabled;
    }
}
