// Stand-in for the BPEL engine that hosts this process: a process map, its blocks and nodes by id, run by their tokens.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.RootScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;

import java.util.LinkedHashMap;
import java.util.Map;

public class BPELCubeMap {
  private final Map<String, BPELActivity> activities;

  public BPELCubeMap(int size){
    activities = new LinkedHashMap<>(size);
  }

  public void setCubeProcess(BaseCubeProcess process){
  }

  public void add(BPELActivity activity){
    activities.put(activity.getId(), activity);
  }

  public BPELActivity get(String id){
    return activities.get(id);
  }

  /** Runs the map for one message, from the block whose method name is "process". */
  public void run(RootScope scope) throws CubeException {
    for (BPELActivity activity : activities.values()) {
      if (activity instanceof BPELProcessBlock block && "process".equals(block.getMethodName())) {
        block.signal(this, scope);
      }
    }
  }

  public void signal(String[] tokens, RootScope scope) throws CubeException {
    for (String token : tokens) {
      activities.get(token).signal(this, scope);
    }
  }
}
