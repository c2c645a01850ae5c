// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served): a screen's own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /**
     * @return true to adapt by width, false by height
     */
    boolean isBaseOnWidth();

    /**
     * @return the design size in dp, 0 for the global one
     */
    float getSizeInDp();
}
