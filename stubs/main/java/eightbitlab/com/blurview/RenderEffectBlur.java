// Stand-in for the BlurView library (eightbitlab.com.blurview): the RenderEffect blur algorithm,
// here only a marker (the stand-in BlurView draws no blur).
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }
}
