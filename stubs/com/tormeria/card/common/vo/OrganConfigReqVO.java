// Stand-in for the card centre's request for an organ's config.
package com.tormeria.card.common.vo;

public class OrganConfigReqVO {

    private String channelCode;
    private String organCode;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }
}
