// Stand-in for Flutter's PlatformViewsController: counts the hand-off of kind 22.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public int runs;

    public static void b(PlatformViewsController target) {
        target.runs++;
    }
}
