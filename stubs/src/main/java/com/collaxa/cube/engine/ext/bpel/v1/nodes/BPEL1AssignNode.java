// Stand-in for the BPEL engine that hosts this process: an assign, which runs its copy operations.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.RootScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;

import java.util.List;

public class BPEL1AssignNode extends BPELActivity {
  private List<CXAssignFromToOp> operations;

  public void setOperations(List<CXAssignFromToOp> operations){
    this.operations = operations;
  }

  public void signal(BPELCubeMap map, RootScope scope) throws CubeException {
    for (CXAssignFromToOp operation : operations) {
      operation.copy(scope);
    }
    map.signal(exitTokens, scope);
  }
}
