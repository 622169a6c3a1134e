/*
 * Declares a status code and message with no accessors to read them.
 */
package com.yz.ccdemo.ovu.base.http;

public class HttpResponse {
    private int CODE;  // 状态码
    private String MSG;  // 错误信息
}
