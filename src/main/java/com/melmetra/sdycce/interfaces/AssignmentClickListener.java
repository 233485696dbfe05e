/*
 * Callback that receives the number of a tapped assignment as text.
 */
package com.melmetra.sdycce.interfaces;

public interface AssignmentClickListener {

    void onAssignmentClick(String assignmentNo);
}
