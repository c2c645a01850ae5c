package com.solmerio.yunyue.common.jzvideo;

/**
 * The slide list's name for the player listener: the same events as JzvdPlayListener2, which
 * MyJzvdStd takes.
 */
public interface JzvdPlayListener extends JzvdPlayListener2 {
}
