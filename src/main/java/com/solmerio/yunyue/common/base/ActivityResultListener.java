/*
 * Lets a fragment receive the activity results that BaseContainerActivity forwards to it.
 */
package com.solmerio.yunyue.common.base;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult_(int requestCode, int resultCode, Intent data);
}
