/*
 * Lists the ways a target can be opened, each tied to a fixed integer code from 1 to 5 that
 * getCode returns.
 */
package d.g.a.a.mode;

public enum LaunchMode {

    // 普通组件打开
    Component(1),
    // h5页面
    Web(2),
    // 应用跳转
    APP(3),
    // 组件Action
    ComponentAction(4),
    // 小程序
    MiniProgram(5);

    private int code;

    private LaunchMode(int code){
        this.code = code;
    }

    public int getCode(){
        return this.code;
    }
}
