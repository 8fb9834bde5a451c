/*
 * An empty FileProvider subclass that inherits all of its URI-sharing behaviour unchanged.
 */
package app.wh.zzvhyx.com.tools.smallAccountUtils;

import androidx.core.content.FileProvider;

public class UploadFileProvider extends FileProvider {
}
