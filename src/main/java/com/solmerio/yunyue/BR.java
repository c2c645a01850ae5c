package com.solmerio.yunyue;

/**
 * The binding variable ids (generated per app by the data binding compiler), numbered as
 * DataBinderMapperImpl names them: _all first, then the variables alphabetically, viewModel 12.
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int adapter2 = 2;
    public static final int adapter3 = 3;
    public static final int assetDataBind = 4;
    public static final int commentDataBind = 5;
    public static final int project = 6;
    public static final int projectCollection = 7;
    public static final int projectFolder = 8;
    public static final int shareItem = 9;
    public static final int shareLinkDataBind = 10;
    public static final int updatedDoc = 11;
    public static final int viewModel = 12;
}
