// Stand-in for AndroidX Core's FileProvider (androidx.core.content.FileProvider): it names a file by a content Uri of the given authority.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static PathStrategy getPathStrategy(Context context, String authority) {
        return new PathStrategy(authority);
    }

    public static class PathStrategy {
        private final String authority;

        PathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri getUriForFile(File file) {
            // Uses the raw file path, whereas FileProvider maps paths through its configured
            // roots.
            return new Uri.Builder().scheme("content").authority(authority).path(file.getPath()).build();
        }
    }
}
