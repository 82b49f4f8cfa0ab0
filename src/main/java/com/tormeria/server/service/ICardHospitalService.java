/*
 * Looks up an organ's configuration by organ code, and removes it with the outcome wrapped in a
 * BaseResponse.
 */
package com.tormeria.server.service;

import com.tormeria.card.common.vo.OrganConfigRespVO;
import com.tormeria.framework.response.BaseResponse;

public interface ICardHospitalService {

    OrganConfigRespVO getOrganConfig(String organCode);

    BaseResponse<String> delOrganConfig(String organCode);
}
