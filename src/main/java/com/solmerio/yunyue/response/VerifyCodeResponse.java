/*
 * Holds a single int codeNum, which defaults to 0 until set.
 */
package com.solmerio.yunyue.response;

public class VerifyCodeResponse {

    private int codeNum;

    public int getCodeNum() {
        return codeNum;
    }

    public void setCodeNum(int codeNum) {
        this.codeNum = codeNum;
    }
}
