// Stand-in for the BPEL engine that hosts this process: a role of a partner link.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXPartnerRole {
  public void setName(String name){
  }

  public void setPortType(QName portType){
  }
}
