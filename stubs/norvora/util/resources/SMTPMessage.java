// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.resources;

/**
 * A plain-text mail to send through {@link SMTPConnection}.
 */
public class SMTPMessage {

  final String from;
  final String subject;
  final String to;
  final String cc;
  final String bcc;
  final String body;

  public SMTPMessage(String from, String subject, String to, String cc, String bcc, String body) {
    this.from = from;
    this.subject = subject;
    this.to = to;
    this.cc = cc;
    this.bcc = bcc;
    this.body = body;
  }
}
