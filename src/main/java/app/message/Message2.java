/*
 * Mutable holder pairing an action string with an optional payload of type T; the one-argument
 * constructor leaves data null.
 */
package app.message;

/**
 * 带动作名和数据的消息对象类
 */
public final class Message2<T>{
    public String action;
    public T data;
    public Message2(String action) {
        this.action = action;
    }
    public Message2(String action,T data) {
        // Action ends up assigned twice with the same value.
        this(action);
        this.action = action;
        this.data = data;
    }

    public final String getAction() {
        return action;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }
}
