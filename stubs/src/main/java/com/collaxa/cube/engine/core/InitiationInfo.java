// Stand-in for the BPEL engine that hosts this process: an operation through which a message starts the process.
package com.collaxa.cube.engine.core;

import javax.xml.namespace.QName;

public class InitiationInfo {
  private final String operation;

  public InitiationInfo(String operation, String partnerLinkName, QName partnerLinkType, QName portType){
    this.operation = operation;
  }

  public String getOperation(){
    return operation;
  }
}
