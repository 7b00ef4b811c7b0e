/*
 * Plain response holder with public fields and accessors for data, paging text, a result flag,
 * description and status code.
 */
package com.valdato.modulenetwork.entity;

public class ResponseBean {

    /**
     * data :
     * pageBean :
     * result : true
     * resultDesc : 操作成功
     * statusCode : 200
     */

    public String data;

    public String jsonData;
    public String pageBean;
    public boolean result;
    public String resultDesc;
    public String statusCode;
    /**
     * Neither boolean has an accessor, so both are only read or written directly as public fields.
     */
    public boolean valiated;
    public boolean validated;


    public String getData() {
        return data;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getPageBean() {
        return pageBean;
    }

    public boolean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setPageBean(String pageBean) {
        this.pageBean = pageBean;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
