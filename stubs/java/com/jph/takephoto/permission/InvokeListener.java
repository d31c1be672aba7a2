// Stand-in for TakePhoto (com.jph.takephoto, not served by Maven Central): asked before each permission-needing call of the photo taker.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
