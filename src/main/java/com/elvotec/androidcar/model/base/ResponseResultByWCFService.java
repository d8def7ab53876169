/*
 * Holds a service reply as four strings: result code, result message, operator name and data.
 * Unlike the model beans, it neither extends ModelBean nor is Serializable.
 */
package com.elvotec.androidcar.model.base;

public class ResponseResultByWCFService {

    /**
     * The result code is stored as a String, so callers must compare codes with string equality
     * rather than as numbers.
     */
    private String ResultCode;
    private String ResultMsg;
    private String OperName;
    private String Data;

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultMsg(String ResultMsg) {
        this.ResultMsg = ResultMsg;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String OperName) {
        this.OperName = OperName;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
