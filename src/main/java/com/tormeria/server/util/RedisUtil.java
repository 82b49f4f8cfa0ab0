/*
 * Wraps the injected RedisTemplate to read values, write them with an expiry, and read a key's
 * remaining lifetime.
 */
package com.tormeria.server.util;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RedisUtil {

  @Autowired
  private RedisTemplate<Object, Object> redisTemplate;

  public Object get(String key) {
    return redisTemplate.opsForValue().get(key);
  }

  /**
   * The remaining lifetime is converted to whole seconds.
   */
  public Long getExpire(String key) {
    return redisTemplate.getExpire(key, TimeUnit.SECONDS);
  }

  public void set(String key, Object value, long time, TimeUnit unit) {
    redisTemplate.opsForValue().set(key, value, time, unit);
  }

  /**
   * Always returns true; a Redis failure in set shows up as an exception, never as false.
   */
  public boolean setByHours(String key, Object value, long hours) {
    set(key, value, hours, TimeUnit.HOURS);
    return true;
  }
}
