/*
 * Turns a route-calculation error code into the Chinese text shown to the user. The class has no
 * instances, and getError is its only entry point.
 */
package app.base.navi.error;

/**
 * 高德导航算路错误码对应的提示文字
 */
public final class NaviError {

    private NaviError() {
    }

    public static String getError(int errorCode) {
        switch (errorCode) {
            case 2:
                return "网络失败，请检查网络是否通畅，稍候再试";
            case 3:
                return "起点错误，请选择国内坐标点";
            case 4:
                return "协议解析错误";
            case 6:
                return "终点错误，请选择国内坐标点";
            case 7:
                return "服务端编码异常";
            case 8:
                return "数据缺乏预览数据";
            case 9:
                return "数据格式错误";
            case 10:
                return "没有找到通向起点的道路";
            case 11:
                return "没有找到通向终点的道路";
            case 12:
                return "没有找到通向途经点的道路";
            case 13:
                return "用户key非法或过期";
            case 19:
                return "未知错误，请检查网络";
            case 20:
                return "起点/终点/途经点的距离太长";
            case 21:
                return "途经点错误";
            // Codes without a fixed text, such as 5 or 14, land here and get the generic failure
            // text with the number appended, ending in "错误码：5" for code 5.
            default:
                return "路线计算失败，错误码：" + errorCode;
        }
    }
}
