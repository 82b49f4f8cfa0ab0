// Stand-in for the card centre's organ config.
package com.tormeria.card.common.vo;

import java.io.Serializable;

public class OrganConfigRespVO implements Serializable {

    private String organName;

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
