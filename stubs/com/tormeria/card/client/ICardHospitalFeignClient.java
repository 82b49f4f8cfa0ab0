// Stand-in for the card centre and its Feign client: answers from properties card.organ.CODE=NAME.
package com.tormeria.card.client;

import com.tormeria.card.common.vo.OrganConfigReqVO;
import com.tormeria.card.common.vo.OrganConfigRespVO;
import com.tormeria.framework.response.BaseResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Returns property card.organ. plus organ code as organ name, or an error if unset.
 */
@Component
public class ICardHospitalFeignClient {

    @Autowired
    private Environment environment;

    public BaseResponse<OrganConfigRespVO> getOrganConfig(OrganConfigReqVO request) {
        String organName = environment.getProperty("card.organ." + request.getOrganCode());
        if (organName == null) {
            return BaseResponse.error("unknown organ");
        }
        OrganConfigRespVO organConfig = new OrganConfigRespVO();
        organConfig.setOrganName(organName);
        return BaseResponse.success(organConfig);
    }
}
