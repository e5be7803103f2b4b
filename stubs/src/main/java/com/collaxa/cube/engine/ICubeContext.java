// Stand-in for the BPEL engine that hosts this process: the context the engine hands to a process.
package com.collaxa.cube.engine;

public interface ICubeContext {
}
