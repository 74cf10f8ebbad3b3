// Stand-in for the maker's SDK (stark.common.basic): the user-system (billing) events.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {
    interface IPayEventCallback {
        void onPayOk(boolean hasValidPayment);
    }
}
