// Stand-in for the BPEL engine that hosts this process: a pick.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;

public class BPELPickBlock extends BPELActivity {
}
