/*
 * Resolves to BankCardApplyBean, the same Type as BankCardApplyBeanType, for the converter in
 * postSignConfirm.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.BankCardApplyBean

class SignConfirmBeanType : TypeToken<BankCardApplyBean>()
