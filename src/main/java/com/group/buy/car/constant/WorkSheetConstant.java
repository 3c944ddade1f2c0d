/*
 * Holds work-sheet status codes, request codes for picking images, files and people, and keys for
 * web-page extras. It also holds the template type names that decide which input widget a form
 * field gets.
 */
package com.group.buy.car.constant;

public class WorkSheetConstant {
    //work sheet module
    public static final String WORK_SHEET_STATUS_UNFINISH = "2";
    /**
     * This joins two status codes with a comma, so it is a list rather than a single status to
     * compare against.
     */
    public static final String WORK_SHEET_STATUS_FINISH = "3,4";
    public static final String WORK_SHEET_STATUS_CANCEL = "5";


    /**
     * Each of these values is distinct, so an activity result can be matched to the image, file or
     * person selection that started it.
     */
    public static final int IMAGE_SELECT_CODE = 1001;
    public static final int FILE_SELECT_CODE = 2000;
    public static final int REQUEST_CODE_SELECT_PERSON = 3001;

    public static final String HTML_TITLE = "html_title";
    public static final String HTML_URL = "html_url";


    /**
     * A document's address is appended directly after "src=" to open it in an online viewer.
     */
    public static final String HTML_URL_PREFIX = "https://view.officeapps.live.com/op/view.aspx?src="; 


    //工单模板，根据模板类型，动态改变UI展现
    public static final String CONFIGURE_TYPE_LINE = "lineTemplate"; //分隔线
    public static final String CONFIGURE_TYPE_SINGLE_TEXT = "textTemplate"; //单行输入框
    public static final String CONFIGURE_TYPE_MULTI_TEXT = "textareaTemplate"; //多行输入框
    public static final String CONFIGURE_TYPE_SINGLE_SELECT = "selectTemplate"; //下拉单选框
    public static final String CONFIGURE_TYPE_MULTI_SELECT = "selectCheckboxTemplate"; //复选框
    public static final String CONFIGURE_TYPE_DATE = "dateTemplate"; //时间选择器
    public static final String CONFIGURE_TYPE_IMAGE = "imgTemplate"; //上传图片
    public static final String CONFIGURE_TYPE_FILE = "fileTemplate"; //上传附件

}
