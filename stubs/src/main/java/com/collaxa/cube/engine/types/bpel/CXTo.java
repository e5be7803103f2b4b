// Stand-in for the BPEL engine that hosts this process: the variable's part that a copy writes; it names them as a from does.
package com.collaxa.cube.engine.types.bpel;

public class CXTo extends CXFrom {
  public void setContiguousXPath(boolean contiguousXPath){
  }
}
