/*
 * Integration tests that boot the whole application against a reachable Redis. They check the
 * per-IP cap of SendAuthCodeUtils and the caching and eviction of organ configs. The
 * card.organ.H001 property feeds the card client, so H001 resolves to Hospital-A.
 */
package com.tormeria.server;

import static org.junit.jupiter.api.Assertions.*;

import com.tormeria.server.service.ICardHospitalService;
import com.tormeria.server.util.SendAuthCodeUtils;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;

@SpringBootTest(properties = "card.organ.H001=Hospital-A")
class ServerApplicationTest {

    @Autowired
    private SendAuthCodeUtils sendAuthCodeUtils;
    @Autowired
    private ICardHospitalService cardHospitalService;
    @Autowired
    private StringRedisTemplate redisTemplate;

    @Test
    void limitsAuthCodesPerIp() {
        // A nanoTime suffix gives each run a fresh IP, so state from earlier runs cannot reach
        // this count.
        String ip = "test-" + System.nanoTime();
        assertFalse(sendAuthCodeUtils.sendAuthCode("", ip).isSuccess());
        IntStream.range(0, 30).parallel().forEach(i -> assertTrue(sendAuthCodeUtils.sendAuthCode("13800000000", ip).isSuccess()));
        // With 30 parallel sends already accepted, the next one from this IP must be refused.
        assertFalse(sendAuthCodeUtils.sendAuthCode("13800000000", ip).isSuccess());
    }

    @Test
    void cachesAndEvictsOrganConfig() {
        // Spring's Redis cache names keys as cache name, then "::", then the entry key.
        String key = "dataCache::mCardHospital:H001";
        cardHospitalService.delOrganConfig("H001");
        assertNull(cardHospitalService.getOrganConfig("UNSET"));
        assertEquals("Hospital-A", cardHospitalService.getOrganConfig("H001").getOrganName());
        assertTrue(redisTemplate.hasKey(key));
        cardHospitalService.delOrganConfig("H001");
        assertFalse(redisTemplate.hasKey(key));
    }
}
