// Stand-in for connectivity_plus's ConnectivityBroadcastReceiver: counts the hand-off of kind 6.
package dev.fluttercommunity.plus.connectivity;

public class ConnectivityBroadcastReceiver {
    public int runs;

    public static void a(ConnectivityBroadcastReceiver target) {
        target.runs++;
    }
}
