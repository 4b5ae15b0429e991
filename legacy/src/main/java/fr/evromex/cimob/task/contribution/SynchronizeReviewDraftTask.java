/*
 * Sends a list of review drafts through the connector and turns the XML reply into a CiResponse
 * with no payload. executeRequest runs the call, and processResponse reads only the response
 * header's code, CI code, title and message.
 */
package fr.evromex.cimob.task.contribution;

import android.support.annotation.NonNull;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.mapping.xml.ResponseHeader;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.task.AbstractCiSyncTask;
import fr.evromex.models.review.ReviewDraft;
import fr.evromex.xmlparser.XML_Element;

import java.util.List;

  public class SynchronizeReviewDraftTask extends AbstractCiSyncTask<Void, XML_Element>  {
    @NonNull
    private List<ReviewDraft> reviewDrafts;

    public SynchronizeReviewDraftTask(@NonNull CIConnector connector, @NonNull List<ReviewDraft> reviewDrafts) {
    super(connector);
    this.reviewDrafts = reviewDrafts;
  }

  @NonNull
  @Override
  protected CiResponse<Void> processResponse(@NonNull XML_Element xml) {
    // The reply has no body of interest, which is why the response type is Void and only the
    // header is parsed.
    ResponseHeader response = new ResponseHeader.Parser().parse(xml);
    return new CiResponse<>(response.getCode(), response.getCiCode(), response.getTitle(),response.getMessage());
  }

  @NonNull
  @Override
  protected XML_Element executeRequest(@NonNull CIConnector connector) throws Exception {
    return connector.synchronizeDraftReview(reviewDrafts);
  }
}
