/*
 * Creates a user account on the service in the background and records the result on the User
 * passed in. The constructor writes the identifier, password, names and birth date straight into
 * that User, so the caller's object changes before the task even runs. doInBackground sends those
 * fields, applies the reply to the same User and marks it WAITING_FOR_VALIDATION; postExecute then
 * notifies the listener.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.CreateUserAccount2Listener;
import fr.evromex.models.User;
import fr.evromex.xmlparser.XML_Element;

public class CreateUserAccount2CITask extends CITask {

    public CreateUserAccount2Listener ciTaskListener;
    public User user;

    public CreateUserAccount2CITask(CreateUserAccount2Listener ciTaskListener, CIConnector cIConnector, User theUser, String identifier, String password, String surname, String name, String birthDate) {
        super(cIConnector);
        this.ciTaskListener = ciTaskListener;
        user = theUser;
        user.identifier = identifier;
        user.password = password;
        user.surname = surname;
        user.name = name;
        user.birthDate = birthDate;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            final XML_Element createUserAccountResponse = ciConnector.createUserAccount2(
                    user.identifier,
                    user.password,
                    user.surname,
                    user.name,
                    user.birthDate);
            parseResXMLAttributes(createUserAccountResponse);
            user.update(createUserAccountResponse);
            // Set after update, so it overrides any status the reply carried. If any earlier step
            // throws, this line is skipped and the status is left unchanged.
            user.accountStatus = User.STATUS.WAITING_FOR_VALIDATION;
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        ciTaskListener.onCreateUserAccountEnd(this);
    }

}
