// Stand-in for media3's SphericalGLSurfaceView: counts the hand-off of kind 2.
package androidx.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public int runs;

    public static void a(SphericalGLSurfaceView target) {
        target.runs++;
    }
}
