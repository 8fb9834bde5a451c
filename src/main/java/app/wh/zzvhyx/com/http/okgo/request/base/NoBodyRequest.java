/*
 * Base for request types that send no message body. Parameters go into the URL, and the body is
 * always null.
 */
package app.wh.zzvhyx.com.http.okgo.request.base;

import app.wh.zzvhyx.com.http.okgo.HttpUtils;

import okhttp3.RequestBody;

/**
 * 没有请求消息体的请求类型的基类
 */
public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    private static final long serialVersionUID = 1200621102761691196L;

    public NoBodyRequest(String url) {
        super(url);
    }

    protected okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody) {
        // The requestBody argument is ignored. url is rebuilt from baseUrl plus the URL parameter
        // map, then headers are added.
        url = HttpUtils.createUrlFromParams(baseUrl, params.urlParamsMap);
        return HttpUtils.appendHeaders(new okhttp3.Request.Builder(), headers);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

}
