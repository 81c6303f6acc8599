// Stand-in for liangjingkanji Net's RequestInterceptor (com.drake.net.interceptor), not served by any registry here.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Changes every request before it is sent (set as NetConfig.requestInterceptor). */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
