// Stand-in for the BPEL engine that hosts this process: a try block.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPELTryBlock extends BPELActivity {
  public void setHasEventHandlers(boolean hasEventHandlers){
  }
}
