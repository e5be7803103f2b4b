// Stand-in for the BPEL engine that hosts this process: the block of the whole process.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPELProcessBlock extends BPELActivity {
  private String methodName;

  public String getMethodName(){
    return methodName;
  }

  public void setMethodName(String methodName){
    this.methodName = methodName;
  }

  public void registerNSPrefix(String prefix, String namespace){
  }

  public void setTransactionType(String transactionType){
  }
}
