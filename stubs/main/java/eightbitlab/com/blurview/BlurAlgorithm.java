// Stand-in for the BlurView library (eightbitlab.com.blurview): the blur algorithm a BlurView is
// set up with. The stand-in view draws no blur, so the algorithms carry nothing.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
