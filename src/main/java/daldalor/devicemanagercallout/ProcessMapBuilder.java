/*
 * Builds the activity graph the engine runs for each instance. A process block wraps a try block,
 * a main sequence and a pick that waits for one of two two-way operations. Each branch copies
 * parts from its request variable into its response variable, then replies on the same operation.
 * Blocks are linked by string ids: parent ids give nesting, entry tokens name the children
 * entered, and exit tokens name where control goes next. Every id a token refers to must also be
 * added to this map, so ids must stay unique and consistent when elements are added or renamed.
 */
package daldalor.devicemanagercallout;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELOnMessageBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickDecisionBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnMessageNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReplyNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

class ProcessMapBuilder {
  /**
   * Single entry point, called from BPEL_BIN.buildMaps; it passes all the work to addProcessMaps.
   */
  static void addMaps(BPELCubeMap cubeMap, ICubeContext icubecontext) throws CubeException {
    addProcessMaps(cubeMap, icubecontext);
  }
  static void addProcessMaps(BPELCubeMap cubeMap, ICubeContext icubecontext) throws CubeException {
    BPELProcessBlock bpelprocessblock = new BPELProcessBlock();

    // Ids follow a type prefix plus counter scheme (BpPrc0, BpTry0, BpSeq0, and so on), and each
    // id is set before its element is added to the map.
    bpelprocessblock.setId("BpPrc0");
    cubeMap.add(bpelprocessblock);
    bpelprocessblock.setLineNumber(17);
    // Each location extends its enclosing element's location by one letter, and siblings differ in
    // that last letter. For example, the main sequence is AD, the pick is ADA, its receive nodes
    // are ADAA and ADAB, and the first assign's copy rules are ADAAAAA and ADAAAAB.
    bpelprocessblock.setLocation("A");
    bpelprocessblock.setName(ProcessConstants.DEVICE_MANAGER_CALLOUT_NAME);
    bpelprocessblock.registerNSPrefix("", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
    bpelprocessblock.registerNSPrefix(ProcessConstants.CLIENT_PREFIX, ProcessConstants.CLIENT_NAMESPACE);
    bpelprocessblock.registerNSPrefix("bpelx", "http://schemas.oracle.com/bpel/extension");
    bpelprocessblock.registerNSPrefix("bpws", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
    bpelprocessblock.registerNSPrefix("ora", "http://schemas.oracle.com/xpath/extension");
    // Control enters the try block first, and the rest of the process is nested inside it.
    bpelprocessblock.setEntryTokensVA(new String[]{"BpTry0"});
    bpelprocessblock.setMethodName("process");
    bpelprocessblock.setTransactionType("not-supported");

    BPELTryBlock bpeltryblock = new BPELTryBlock();

    bpeltryblock.setId("BpTry0");
    bpeltryblock.setParentBlockId("BpPrc0");
    cubeMap.add(bpeltryblock);
    bpeltryblock.setLineNumber(17);
    // Its exit token points back to the process block, so finishing the try returns control there.
    bpeltryblock.setExitTokensVA(new String[]{"BpPrc0"});
    bpeltryblock.setEntryTokensVA(new String[]{"BpSeq0"});
    bpeltryblock.setHasEventHandlers(false);

    BPELSequenceBlock bpelsequenceblock = new BPELSequenceBlock();

    bpelsequenceblock.setId("BpSeq0");
    bpelsequenceblock.setParentBlockId("BpTry0");
    cubeMap.add(bpelsequenceblock);
    bpelsequenceblock.setLineNumber(70);
    bpelsequenceblock.setLocation("AD");
    bpelsequenceblock.setName("main");
    bpelsequenceblock.setExitTokensVA(new String[]{"BpTry0"});
    // The main sequence holds only the pick. After the pick completes, control returns up through
    // the try block to the process block.
    bpelsequenceblock.setEntryTokensVA(new String[]{"BpPck0"});

    BPELPickBlock bpelpickblock = new BPELPickBlock();

    bpelpickblock.setId("BpPck0");
    bpelpickblock.setParentBlockId("BpSeq0");
    cubeMap.add(bpelpickblock);
    bpelpickblock.setLineNumber(73);
    bpelpickblock.setLocation("ADA");
    bpelpickblock.setName("Pick_1");
    bpelpickblock.setExitTokensVA(new String[]{"BpSeq0"});
    // The pick enters its decision block, which offers both receive nodes at once; whichever
    // message arrives first chooses the branch.
    bpelpickblock.setEntryTokensVA(new String[]{"BpPDB0"});

    BPELPickDecisionBlock bpelpickdecisionblock = new BPELPickDecisionBlock();

    bpelpickdecisionblock.setId("BpPDB0");
    bpelpickdecisionblock.setParentBlockId("BpPck0");
    cubeMap.add(bpelpickdecisionblock);
    bpelpickdecisionblock.setLineNumber(73);
    bpelpickdecisionblock.setEntryTokensVA(new String[]{"BpOMs0", "BpOMs1"});

    BPEL1OnMessageNode bpel1onmessagenode = new BPEL1OnMessageNode();

    bpel1onmessagenode.setId("BpOMs0");
    bpel1onmessagenode.setParentBlockId("BpPDB0");
    cubeMap.add(bpel1onmessagenode);
    bpel1onmessagenode.setLineNumber(77);
    bpel1onmessagenode.setLocation("ADAA");
    // Exits to both the decision block and OnMessage block BpOMB0, which is how an arriving
    // PrePerformCommandCallout message passes control to the first branch.
    bpel1onmessagenode.setExitTokensVA(new String[]{"BpPDB0", "BpOMB0"});
    // Both receives create an instance, which matches the two entries in BPEL_BIN's initiation
    // list. The operation, partner link and port type must stay identical in both places.
    bpel1onmessagenode.setIsCreateInstance(true);
    bpel1onmessagenode.setPartnerLinkName("DeviceManagerCalloutService");
    bpel1onmessagenode.setOperationName("PrePerformCommandCallout");
    bpel1onmessagenode.setVariableName(ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_NAME);
    bpel1onmessagenode.setInputMessageType(ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_QNAME);
    // This receive is two-way, so its branch must reach the reply node BpRpl0, which uses the same
    // operation and partner link, to answer the caller.
    bpel1onmessagenode.setIsTwoWay(true);
    bpel1onmessagenode.setPortType(ProcessConstants.DEVICE_MANAGER_CALLOUTS_PORT_TYPE);
    bpel1onmessagenode.setMyRole(ProcessConstants.DEVICE_MANAGER_CALLOUT_NAME);

    BPEL1OnMessageNode bpel1onmessagenode1 = new BPEL1OnMessageNode();

    bpel1onmessagenode1.setId("BpOMs1");
    bpel1onmessagenode1.setParentBlockId("BpPDB0");
    cubeMap.add(bpel1onmessagenode1);
    bpel1onmessagenode1.setLineNumber(100);
    bpel1onmessagenode1.setLocation("ADAB");
    // Mirrors BpOMs0 for PostPerformCommandCallout: it passes control to BpOMB1 and stores the
    // message in the complete-request variable.
    bpel1onmessagenode1.setExitTokensVA(new String[]{"BpPDB0", "BpOMB1"});
    bpel1onmessagenode1.setIsCreateInstance(true);
    bpel1onmessagenode1.setPartnerLinkName("DeviceManagerCalloutService");
    bpel1onmessagenode1.setOperationName("PostPerformCommandCallout");
    bpel1onmessagenode1.setVariableName(ProcessConstants.PERFORM_COMMAND_COMPLETE_REQUEST_NAME);
    bpel1onmessagenode1.setInputMessageType(ProcessConstants.PERFORM_COMMAND_COMPLETE_REQUEST_QNAME);
    bpel1onmessagenode1.setIsTwoWay(true);
    bpel1onmessagenode1.setPortType(ProcessConstants.DEVICE_MANAGER_CALLOUTS_PORT_TYPE);
    bpel1onmessagenode1.setMyRole(ProcessConstants.DEVICE_MANAGER_CALLOUT_NAME);

    BPELOnMessageBlock bpelonmessageblock = new BPELOnMessageBlock();

    bpelonmessageblock.setId("BpOMB0");
    // Parented to the pick rather than the decision block, and it exits back to the pick when its
    // sequence finishes.
    bpelonmessageblock.setParentBlockId("BpPck0");
    cubeMap.add(bpelonmessageblock);
    bpelonmessageblock.setLineNumber(77);
    bpelonmessageblock.setExitTokensVA(new String[]{"BpPck0"});
    bpelonmessageblock.setEntryTokensVA(new String[]{"BpSeq1"});

    BPELSequenceBlock bpelsequenceblock1 = new BPELSequenceBlock();

    bpelsequenceblock1.setId("BpSeq1");
    bpelsequenceblock1.setParentBlockId("BpOMB0");
    cubeMap.add(bpelsequenceblock1);
    bpelsequenceblock1.setLineNumber(78);
    bpelsequenceblock1.setLocation("ADAAA");
    bpelsequenceblock1.setName("PrePerformCommandCallout");
    bpelsequenceblock1.setExitTokensVA(new String[]{"BpOMB0"});
    // Order is assign, then reply: BpAss0 fills the response before BpRpl0 sends it. Reversed, the
    // response would still hold the empty part elements set up in RootScopeInitializer.
    bpelsequenceblock1.setEntryTokensVA(new String[]{"BpAss0"});

    BPEL1AssignNode bpel1assignnode = new BPEL1AssignNode();

    bpel1assignnode.setId("BpAss0");
    bpel1assignnode.setParentBlockId("BpSeq1");
    cubeMap.add(bpel1assignnode);
    bpel1assignnode.setLineNumber(79);
    bpel1assignnode.setLocation("ADAAAA");
    bpel1assignnode.setName("Assign_1");
    // Sequence order is encoded by the exit tokens: the assign exits straight to the reply node,
    // and only the reply exits back to the sequence.
    bpel1assignnode.setExitTokensVA(new String[]{"BpRpl0"});
    // No later node in this branch reads the request variable, so it is listed for early purge at
    // this assign.
    bpel1assignnode.setEarlyPurgeVariables(new String[]{ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_NAME});

    // Holds two copy rules, one per request part; each copies a part into the response part with
    // the same name.
    List list = new ArrayList(2);
    CXAssignFromToOp cxassignfromtoop = new CXAssignFromToOp();

    cxassignfromtoop.setLineNumber(80);
    cxassignfromtoop.setLocation("ADAAAAA");
    cxassignfromtoop.setParentContext(bpel1assignnode);
    cxassignfromtoop.setOperation(0);

    CXFrom elCXFrom = new CXFrom();

    elCXFrom.setLineNumber(82);
    elCXFrom.setLocation("ADAAAAAA");
    elCXFrom.setPart("sXmlParameters");
    elCXFrom.setVariable(ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_NAME);
    elCXFrom.setParentContext(bpel1assignnode);
    cxassignfromtoop.setFrom(elCXFrom);
    cxassignfromtoop.setIgnoreMissingFromData(false);
    cxassignfromtoop.setInsertMissingToData(0);
    cxassignfromtoop.setCopyQName(false);

    CXTo cxto = new CXTo();

    cxto.setLineNumber(84);
    cxto.setLocation("ADAAAAAB");
    // Part names on both sides must match the parts declared for these variables in
    // RootScopeInitializer. Both the request and the response declare sKey and sXmlParameters.
    cxto.setPart("sXmlParameters");
    cxto.setVariable(ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_NAME);
    cxto.setContiguousXPath(false);
    cxassignfromtoop.setTo(cxto);
    cxto.setParentContext(cxassignfromtoop);
    list.add(cxassignfromtoop);

    // The same local variables are reused for the second rule; the first rule object is already in
    // the list.
    cxassignfromtoop = new CXAssignFromToOp();
    cxassignfromtoop.setLineNumber(86);
    cxassignfromtoop.setLocation("ADAAAAB");
    cxassignfromtoop.setParentContext(bpel1assignnode);
    cxassignfromtoop.setOperation(0);

    elCXFrom = new CXFrom();
    elCXFrom.setLineNumber(87);
    elCXFrom.setLocation("ADAAAABA");
    elCXFrom.setPart("sKey");
    elCXFrom.setVariable(ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_NAME);
    elCXFrom.setParentContext(bpel1assignnode);
    cxassignfromtoop.setFrom(elCXFrom);
    cxassignfromtoop.setIgnoreMissingFromData(false);
    cxassignfromtoop.setInsertMissingToData(0);
    cxassignfromtoop.setCopyQName(false);

    cxto = new CXTo();
    cxto.setLineNumber(88);
    cxto.setLocation("ADAAAABB");
    cxto.setPart("sKey");
    cxto.setVariable(ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_NAME);
    cxto.setContiguousXPath(false);
    cxassignfromtoop.setTo(cxto);
    cxto.setParentContext(cxassignfromtoop);
    list.add(cxassignfromtoop);

    bpel1assignnode.setOperations(list);

    BPEL1ReplyNode bpel1replynode = new BPEL1ReplyNode();

    bpel1replynode.setId("BpRpl0");
    bpel1replynode.setParentBlockId("BpSeq1");
    cubeMap.add(bpel1replynode);
    bpel1replynode.setLineNumber(94);
    bpel1replynode.setLocation("ADAAAB");
    bpel1replynode.setName("Reply_PrePerformCommandCallout");
    bpel1replynode.setExitTokensVA(new String[]{"BpSeq1"});
    // Nothing in this branch reads the response after the reply sends it, so it is listed for
    // early purge here.
    bpel1replynode.setEarlyPurgeVariables(new String[]{ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_NAME});
    bpel1replynode.setVariableName(ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_NAME);
    bpel1replynode.setOperationName("PrePerformCommandCallout");
    bpel1replynode.setPartnerLinkName("DeviceManagerCalloutService");
    // The same QName as the response variable's declared message type in RootScopeInitializer.
    bpel1replynode.setMessageType(ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_QNAME);

    BPELOnMessageBlock bpelonmessageblock1 = new BPELOnMessageBlock();

    // The second branch has the same shape as the first: OnMessage block, sequence, assign, reply.
    // Its ids end in 1, or 2 for the sequence, where the first branch's end in 0, or 1 for the
    // sequence.
    bpelonmessageblock1.setId("BpOMB1");
    bpelonmessageblock1.setParentBlockId("BpPck0");
    cubeMap.add(bpelonmessageblock1);
    bpelonmessageblock1.setLineNumber(100);
    bpelonmessageblock1.setExitTokensVA(new String[]{"BpPck0"});
    bpelonmessageblock1.setEntryTokensVA(new String[]{"BpSeq2"});

    BPELSequenceBlock bpelsequenceblock2 = new BPELSequenceBlock();

    bpelsequenceblock2.setId("BpSeq2");
    bpelsequenceblock2.setParentBlockId("BpOMB1");
    cubeMap.add(bpelsequenceblock2);
    bpelsequenceblock2.setLineNumber(104);
    bpelsequenceblock2.setLocation("ADABB");
    bpelsequenceblock2.setName("PostPerformCommandCallout");
    bpelsequenceblock2.setExitTokensVA(new String[]{"BpOMB1"});
    bpelsequenceblock2.setEntryTokensVA(new String[]{"BpAss1"});

    BPEL1AssignNode bpel1assignnode1 = new BPEL1AssignNode();

    bpel1assignnode1.setId("BpAss1");
    bpel1assignnode1.setParentBlockId("BpSeq2");
    cubeMap.add(bpel1assignnode1);
    bpel1assignnode1.setLineNumber(105);
    bpel1assignnode1.setLocation("ADABBA");
    bpel1assignnode1.setName("Assign_2");
    bpel1assignnode1.setExitTokensVA(new String[]{"BpRpl1"});
    bpel1assignnode1.setEarlyPurgeVariables(new String[]{ProcessConstants.PERFORM_COMMAND_COMPLETE_REQUEST_NAME});

    // A single copy rule: the complete request carries one PerformCommandResult part, which is
    // copied into the same-named part of the complete response.
    List list1 = new ArrayList(1);
    CXAssignFromToOp cxassignfromtoop1 = new CXAssignFromToOp();

    cxassignfromtoop1.setLineNumber(106);
    cxassignfromtoop1.setLocation("ADABBAA");
    cxassignfromtoop1.setParentContext(bpel1assignnode1);
    cxassignfromtoop1.setOperation(0);

    CXFrom cxfrom = new CXFrom();

    cxfrom.setLineNumber(108);
    cxfrom.setLocation("ADABBAAA");
    cxfrom.setPart("PerformCommandResult");
    cxfrom.setVariable(ProcessConstants.PERFORM_COMMAND_COMPLETE_REQUEST_NAME);
    cxfrom.setParentContext(bpel1assignnode1);
    cxassignfromtoop1.setFrom(cxfrom);
    cxassignfromtoop1.setIgnoreMissingFromData(false);
    cxassignfromtoop1.setInsertMissingToData(0);
    cxassignfromtoop1.setCopyQName(false);

    CXTo cxto1 = new CXTo();

    cxto1.setLineNumber(110);
    cxto1.setLocation("ADABBAAB");
    cxto1.setPart("PerformCommandResult");
    cxto1.setVariable(ProcessConstants.PERFORM_COMMAND_COMPLETE_RESPONSE_NAME);
    cxto1.setContiguousXPath(false);
    cxassignfromtoop1.setTo(cxto1);
    cxto1.setParentContext(cxassignfromtoop1);
    list1.add(cxassignfromtoop1);
    bpel1assignnode1.setOperations(list1);

    BPEL1ReplyNode bpel1replynode1 = new BPEL1ReplyNode();

    bpel1replynode1.setId("BpRpl1");
    bpel1replynode1.setParentBlockId("BpSeq2");
    cubeMap.add(bpel1replynode1);
    bpel1replynode1.setLineNumber(117);
    bpel1replynode1.setLocation("ADABBB");
    bpel1replynode1.setName("Reply_PostPerformCommandCallout");
    bpel1replynode1.setExitTokensVA(new String[]{"BpSeq2"});
    // Replies on PostPerformCommandCallout with the complete-response variable, then lists that
    // variable for early purge.
    bpel1replynode1.setEarlyPurgeVariables(new String[]{ProcessConstants.PERFORM_COMMAND_COMPLETE_RESPONSE_NAME});
    bpel1replynode1.setVariableName(ProcessConstants.PERFORM_COMMAND_COMPLETE_RESPONSE_NAME);
    bpel1replynode1.setOperationName("PostPerformCommandCallout");
    bpel1replynode1.setPartnerLinkName("DeviceManagerCalloutService");
    bpel1replynode1.setMessageType(ProcessConstants.PERFORM_COMMAND_COMPLETE_RESPONSE_QNAME);
  }
}
