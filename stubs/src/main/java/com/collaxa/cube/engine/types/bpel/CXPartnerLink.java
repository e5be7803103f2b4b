// Stand-in for the BPEL engine that hosts this process: a partner link.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXPartnerLink {
  private final CXPartnerRole myRole = new CXPartnerRole();

  public void setName(String name){
  }

  public void setPartnerLinkType(QName partnerLinkType){
  }

  public CXPartnerRole getMyRole(){
    return myRole;
  }
}
