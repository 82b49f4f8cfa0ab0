/*
 * Looks up an organization's card-center configuration through a Feign client and caches it in
 * dataCache under the key mCardHospital: plus the organ code. A companion method evicts that same
 * entry, so the next lookup goes back to the remote service.
 */
package com.tormeria.server.service.impl;

import com.tormeria.card.client.ICardHospitalFeignClient;
import com.tormeria.card.common.vo.OrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigRespVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.JsonUtil;
import com.tormeria.server.service.ICardHospitalService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * @Description 获取卡中心机构配置服务
 */
@Service
public class CardHospitalServiceImpl implements ICardHospitalService {

    private static final Logger log = LoggerFactory.getLogger(CardHospitalServiceImpl.class);
    @Autowired
    private ICardHospitalFeignClient cardHospitalFeignClient;

    /**
     * On a cache hit Spring returns the stored value without running this body, so the remote
     * request and the log below only happen on a miss.
     */
    @Override
    @Cacheable(value = "dataCache", key = "'mCardHospital:'+#organCode")
    public OrganConfigRespVO getOrganConfig(String organCode) {
        OrganConfigReqVO organConfigReq = new OrganConfigReqVO();
        // The channel code is fixed; only the organ code varies between calls.
        organConfigReq.setChannelCode("HXGY-USER");
        organConfigReq.setOrganCode(organCode);
        BaseResponse<OrganConfigRespVO> organConfig = cardHospitalFeignClient.getOrganConfig(organConfigReq);
        log.info("未在缓存中获取到机构[{}]配置信息，走卡服务获取，返回信息 [{}]", organCode, JsonUtil.convertObject(organConfig));
        if (organConfig.isSuccess()) {
            return organConfig.getData();
        }
        // A non-success response yields null instead of throwing.
        return null;
    }

    /**
     * The body only logs and returns success; the annotation does the removal with the same key as
     * getOrganConfig, so organ code A1 evicts mCardHospital:A1.
     */
    @Override
    @CacheEvict(value = "dataCache", key = "'mCardHospital:'+#organCode")
    public BaseResponse<String> delOrganConfig(String organCode) {
        log.info("清除缓存中获取到机构[{}]配置信息", organCode);
        return BaseResponse.success();
    }
}
