package z2;

import C2.f_2;

/** Told, by the caller that hands it in, whether the emoji font loaded. */
public interface LoadCallback {
    void onLoaded(f_2 repo);

    void onFailed(Throwable throwable);
}
