package z2;

import C2.MetadataRepo;

/** Told, by the caller that hands it in, whether the emoji font loaded. */
public interface LoadCallback {
    void onLoaded(MetadataRepo repo);

    void onFailed(Throwable throwable);
}
