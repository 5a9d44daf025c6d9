/*
 * Reply of requestRecording; declares no fields beyond BaseBean's.
 */
package com.dordara.taxagent.httpbean;

public class ZYRecordingBean extends BaseBean {
}
