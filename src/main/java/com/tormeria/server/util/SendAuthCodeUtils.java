/*
 * Limits how often one IP may pass through the SMS auth-code step by keeping a per-IP counter in
 * Redis. The first call creates the counter with a lifetime, later calls increment it while
 * keeping its remaining TTL, and calls are refused once it reaches 30.
 */
package com.tormeria.server.util;

import com.alibaba.fastjson.JSON;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.response.IError;
import com.tormeria.framework.utils.StringUtil;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SendAuthCodeUtils {

  private static final Logger log = LoggerFactory.getLogger(SendAuthCodeUtils.class);

  @Autowired
  private RedisUtil redisUtil;

  /**
   * synchronized keeps the read, check and write of the counter from interleaving between threads
   * calling this bean.
   */
  public synchronized BaseResponse sendAuthCode(String phone, String ip) {
    log.info("短信防刷ip{}",JSON.toJSONString(ip));
    if(StringUtil.isEmpty(phone)||StringUtil.isEmpty(ip)){
      return BaseResponse.error(IError.DATA_ERROR, "手机号/ip不能为空");
    }

    // The phone number is only checked for emptiness; the counter is keyed by IP alone.
    String key = "SDY_DXYZXZONEMIN_IP" + ip;
    if (null != redisUtil.get(key)) {
      Object redisValue = redisUtil.get(key);
      //IP 限制，一小时 最多不能操过30 次
      log.info("ip-redis保存结果值为" + redisValue);
      if (redisValue instanceof Integer ) {
        if((Integer) redisValue>= 30){
          return  BaseResponse.error( "该ip密码验证达到上限");
        }
      }
      // keep the remaining lifetime of the counter when incrementing
      Long surplus = redisUtil.getExpire(key);
      Integer valueCount = (Integer) redisValue+ 1;
      // For example, a stored 29 becomes 30 and this call succeeds; the next call sees 30 and is
      // rejected.
      redisUtil.set(key, valueCount, surplus, TimeUnit.SECONDS);
    } else {
      boolean result = redisUtil.setByHours(key, 1, 1);
      log.info("redis保存结果为" + result);
    }
    return  BaseResponse.success();
  }


}
