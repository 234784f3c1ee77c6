// Stand-in for the heytap (OPPO) push SDK's CommandMessage (com.heytap.mcssdk): the answer to a push command.
package com.heytap.mcssdk.mode;

public class CommandMessage {
}
