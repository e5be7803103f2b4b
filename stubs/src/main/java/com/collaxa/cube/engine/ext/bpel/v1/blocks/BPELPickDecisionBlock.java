// Stand-in for the BPEL engine that hosts this process: picks the onMessage branch of the delivered operation.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.RootScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnMessageNode;

public class BPELPickDecisionBlock extends BPELActivity {
  /** Signalled the first time, signals only the onMessage node of the delivered operation. */
  public void signal(BPELCubeMap map, RootScope scope) throws CubeException {
    if (!scope.start(getId())) {
      map.signal(exitTokens, scope);
      return;
    }
    for (String token : entryTokens) {
      if (map.get(token) instanceof BPEL1OnMessageNode node && node.getOperationName().equals(scope.getOperation())) {
        node.signal(map, scope);
      }
    }
  }
}
