// Stand-in for the BPEL engine that hosts this process: a message variable, its parts and their values.
package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CXMessageVariable {
  private List<CXPart> parts;
  private final Map<String, Element> values = new HashMap<>();

  public void setName(String name){
  }

  public void setMessageType(QName messageType){
  }

  public List<CXPart> getParts(){
    return parts;
  }

  public void setParts(List<CXPart> parts){
    this.parts = parts;
  }

  public Element get(String part){
    return values.get(part);
  }

  public void put(String part, Element value){
    values.put(part, value);
  }
}
