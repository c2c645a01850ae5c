/*
 * Callback receiving a keyboard height together with an orientation value.
 */
package com.solmerio.yunyue.utils.keyboardheight;

public interface KeyboardHeightObserver {

    void onKeyboardHeightChanged(int height, int orientation);
}
