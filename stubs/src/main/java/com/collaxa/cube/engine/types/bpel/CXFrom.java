// Stand-in for the BPEL engine that hosts this process: the variable's part that a copy reads.
package com.collaxa.cube.engine.types.bpel;

public class CXFrom {
  private String part;
  private String variable;

  public void setLineNumber(int lineNumber){
  }

  public void setLocation(String location){
  }

  public void setParentContext(Object parentContext){
  }

  String getPart(){
    return part;
  }

  public void setPart(String part){
    this.part = part;
  }

  String getVariable(){
    return variable;
  }

  public void setVariable(String variable){
    this.variable = variable;
  }
}
