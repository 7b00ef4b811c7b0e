/*
 * Serializable response holder with a Boolean code and a message string.
 */
package com.valdato.modulenetwork.entity;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible when the class changes.
     */
    public static final long serialVersionUID = -1477609349345966116L;


    /**
     * code : true
     * msg : 操作成功
     */

    public Boolean code;
    public String msg;

    public BaseResponse toLzyResponse() {
        return null;
    }
}
