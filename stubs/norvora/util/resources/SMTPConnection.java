// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.resources;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

import java.util.Properties;

import norvora.util.exception.AppException;

/**
 * Sends mail through Angus Mail to the SMTP server at the given
 * host and port.
 */
public class SMTPConnection {

  private final Session session;

  public SMTPConnection(String user, String host, int port) {
    Properties properties = new Properties();
    properties.put("mail.smtp.host", host);
    properties.put("mail.smtp.port", String.valueOf(port));
    session = Session.getInstance(properties);
  }

  public void sendMessage(SMTPMessage message) {
    try {
      MimeMessage mail = new MimeMessage(session);
      mail.setFrom(message.from);
      mail.setRecipients(RecipientType.TO, message.to);
      mail.setRecipients(RecipientType.CC, message.cc);
      mail.setRecipients(RecipientType.BCC, message.bcc);
      mail.setSubject(message.subject);
      mail.setText(message.body);
      Transport.send(mail);
    } catch (MessagingException e) {
      throw new AppException("The mail could not be sent: " + e.getMessage());
    }
  }
}
